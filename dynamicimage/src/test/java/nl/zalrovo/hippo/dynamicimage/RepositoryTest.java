/*
 * Runs VariantServiceImpl and RemoveImageVariantJob against a TransientRepository stored under
 * target/repository. Each test logs in two admin sessions and adds an image node in the first
 * session without saving it. Both sessions are logged out after each test.
 */
package nl.zalrovo.hippo.dynamicimage;

import java.io.File;
import java.util.concurrent.locks.LockSupport;

import javax.jcr.Node;
import javax.jcr.Repository;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.SimpleCredentials;

import nl.zalrovo.hippo.dynamicimage.service.VariantServiceImpl;

import org.apache.jackrabbit.core.TransientRepository;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Runs the variant service and the remove job on a Jackrabbit repository under target/.
 */
public class RepositoryTest {

    private static final Repository REPOSITORY = new TransientRepository(new File("target/repository"));

    private static final SimpleCredentials ADMIN = new SimpleCredentials("admin", "admin".toCharArray());

    private final VariantServiceImpl service = new VariantServiceImpl();
    private Session session;
    private Session jobSession;
    private Node original;

    @Before
    public void addImage() throws RepositoryException {
        session = REPOSITORY.login(ADMIN);
        // A second session, so the job works on what was saved rather than on the first session's
        // unsaved changes.
        jobSession = REPOSITORY.login(ADMIN);
        original = session.getRootNode().addNode("set").addNode("original");
    }

    @After
    public void logout() {
        jobSession.logout();
        session.logout();
    }

    @Test
    public void createsVariantOnceThenJobRemovesIt() throws Exception {
        service.setTimeoutMilliseconds(10000);
        // The strategy only adds the named node; the image is a lambda too, since getNode is its
        // only method.
        service.setVariantStrategy((imageSet, name, width, height) -> imageSet.addNode(name));
        Node variant = service.getOrCreateVariant(() -> original, 200, 100);
        assertEquals("200x100", variant.getName());
        // With no strategy left, the second call can only pass by finding the saved 200x100 node.
        service.setVariantStrategy(null);
        assertTrue(variant.isSame(service.getOrCreateVariant(() -> original, 200, 100)));
        new RemoveImageVariantJob(variant).doJob(jobSession);
        // The job removes the node through jobSession, so the removal takes effect only with this
        // save; the check then reads it through the other session.
        jobSession.save();
        assertFalse(original.getParent().hasNode("200x100"));
    }

    @Test(expected = RepositoryException.class)
    public void strategyOutlastingTimeoutFails() throws Exception {
        service.setTimeoutMilliseconds(100);
        service.setVariantStrategy((imageSet, name, width, height) -> {
            // Parks for ten seconds, far past the 100 ms timeout, so the service gives up and
            // throws; the interrupt from cancel ends the park early.
            LockSupport.parkNanos(10_000_000_000L);
            return null;
        });
        service.getOrCreateVariant(() -> original, 200, 100);
    }

    @Test
    public void jobFailsOnNodeItsSessionCannotFind() {
        try {
            // This test adds the node but never saves it, and the job must report the failure with
            // its message and a cause.
            new RemoveImageVariantJob(original).doJob(jobSession);
            fail();
        } catch (JobExecutionException e) {
            assertEquals("Failed to remove dynamic imagevariant", e.getMessage());
            assertNotNull(e.getCause());
        }
    }
}
