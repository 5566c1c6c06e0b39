/*
 * Repository job that deletes an image variant node through the session passed to doJob, and
 * returns no result.
 */
package nl.zalrovo.hippo.dynamicimage;

import javax.jcr.Node;
import javax.jcr.RepositoryException;
import javax.jcr.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemoveImageVariantJob extends RepositoryJob<Void> {

    private static final Logger LOG = LoggerFactory.getLogger(RemoveImageVariantJob.class);

    private final Node variantNode;

    public RemoveImageVariantJob(Node variantNode) {
        this.variantNode = variantNode;
    }

    @Override
    public Void doJob(Session session) throws JobExecutionException {
        try {
            // Resolves the node again by identifier in the given session, so the removal belongs
            // to that session.
            Node node = session.getNodeByIdentifier(variantNode.getIdentifier());

            node.remove();

        } catch (RepositoryException e) {
            // Any repository error, including a node that no longer exists, is wrapped.
            throw new JobExecutionException("Failed to remove dynamic imagevariant", e);
        }
        return null;
    }
}
