/*
 * Checks that the Exclude marker survives to run time, since isAnnotationPresent only sees
 * annotations kept in the loaded class.
 */
package nl.zalrovo.hippo.groovy.annotations;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * Reads the marker on this very class at run time.
 */
@Exclude
public class ExcludeTest {

    @Test
    public void isReadAtRunTime() {
        assertTrue(ExcludeTest.class.isAnnotationPresent(Exclude.class));
    }
}
