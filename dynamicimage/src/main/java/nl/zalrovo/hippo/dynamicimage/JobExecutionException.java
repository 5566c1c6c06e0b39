/*
 * Checked exception for failures while a repository job runs, carrying a message and optionally
 * the underlying cause.
 */
package nl.zalrovo.hippo.dynamicimage;

public class JobExecutionException extends Exception {

    private static final long serialVersionUID = -2932511936657493746L;

    public JobExecutionException(String message) {
            super(message);
        }

        public JobExecutionException(String message, Throwable e) {
            super(message, e);
        }
}
