/*
 * Base for jobs that produce a T using only a session their caller passes in.
 */
package nl.zalrovo.hippo.dynamicimage;

import javax.jcr.Session;

/**
 * A job that works through the session its caller hands in.
 */
public abstract class RepositoryJob<T> {

    public abstract T doJob(Session session) throws JobExecutionException;
}
