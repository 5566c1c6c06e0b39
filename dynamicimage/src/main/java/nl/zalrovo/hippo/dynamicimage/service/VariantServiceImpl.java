/*
 * Returns an image's variant node, named width x height, from the image set that holds the image,
 * and otherwise has the strategy make it on a new thread. The caller waits at most the timeout for
 * it. Set the strategy and timeout first: with the default timeout of 0, get times out at once
 * unless the task has already finished.
 */
package nl.zalrovo.hippo.dynamicimage.service;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.jcr.Node;
import javax.jcr.RepositoryException;

import nl.zalrovo.hippo.dynamicimage.strategy.VariantStrategy;

import org.hippoecm.hst.content.beans.standard.HippoGalleryImageBean;

/**
 * Finds the variant beside the image, or has the strategy make it in time.
 */
public class VariantServiceImpl implements VariantService {

    private VariantStrategy variantStrategy;
    private int timeoutMilliseconds;

    @Override
    public void setVariantStrategy(VariantStrategy variantStrategy) {
        this.variantStrategy = variantStrategy;
    }

    @Override
    public VariantStrategy getVariantStrategy() {
        return variantStrategy;
    }

    @Override
    public void setTimeoutMilliseconds(int timeoutMilliseconds) {
        this.timeoutMilliseconds = timeoutMilliseconds;
    }

    @Override
    public int getTimeoutMilliseconds() {
        return timeoutMilliseconds;
    }

    @Override
    public Node getOrCreateVariant(HippoGalleryImageBean image, int targetWidth, int targetHeight) throws RepositoryException {
        Node imageSet = image.getNode().getParent();
        // A 200 by 100 target gives "200x100", the name looked up beside the image and passed to
        // the strategy.
        String variantName = targetWidth + "x" + targetHeight;
        if (imageSet.hasNode(variantName)) {
            return imageSet.getNode(variantName);
        }
        // The save runs inside the task, so both creating and persisting count against the
        // timeout.
        FutureTask<Node> task = new FutureTask<>(() -> {
            Node variant = variantStrategy.createVariant(imageSet, variantName, targetWidth, targetHeight);
            imageSet.getSession().save();
            return variant;
        });
        new Thread(task).start();
        try {
            return task.get(timeoutMilliseconds, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // Interrupts a worker that overran the timeout; an ExecutionException is unwrapped so
            // the strategy's own failure becomes the cause.
            task.cancel(true);
            throw new RepositoryException(e instanceof ExecutionException ? e.getCause() : e);
        }
    }
}
