/*
 * Contract for getting or creating a resized variant of a gallery image, with a pluggable strategy
 * that builds variants and a timeout in milliseconds.
 */
package nl.zalrovo.hippo.dynamicimage.service;

import javax.jcr.Node;
import javax.jcr.RepositoryException;

import nl.zalrovo.hippo.dynamicimage.strategy.VariantStrategy;

import org.hippoecm.hst.content.beans.standard.HippoGalleryImageBean;

public interface VariantService {

    void setVariantStrategy(VariantStrategy variantStrategy);

    VariantStrategy getVariantStrategy();

    void setTimeoutMilliseconds(int timeoutMilliseconds);

    int getTimeoutMilliseconds();

    Node getOrCreateVariant(HippoGalleryImageBean image, int targetWidth, int targetHeight) throws RepositoryException;

}
