// Stand-in for the CMS's bean API, which no registry serves; it never ships.
package org.hippoecm.hst.content.beans.standard;

import javax.jcr.Node;

/**
 * A gallery image; its node sits under its image set.
 */
public interface HippoGalleryImageBean {

    /**
     * Only getNode is declared here, unlike HST's interface with its many methods, so lambdas fit.
     */
    Node getNode();
}
