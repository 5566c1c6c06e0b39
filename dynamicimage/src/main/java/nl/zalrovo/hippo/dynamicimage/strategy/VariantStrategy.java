/*
 * Builds a named variant node of the target size inside an image set node.
 */
package nl.zalrovo.hippo.dynamicimage.strategy;

import javax.jcr.Node;
import javax.jcr.RepositoryException;

public interface VariantStrategy {

    Node createVariant(Node imageSet, String variantName, int targetWidth, int targetHeight) throws RepositoryException;
}
