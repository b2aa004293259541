/*
 * Checks that ActionManager.getInstance keeps returning one object until release(), and a new one
 * after it.
 */
package app.action;

import org.junit.Test;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

public class ActionManagerTest {

    @Test
    public void releaseGivesAFreshInstance() {
        ActionManager first = ActionManager.getInstance();
        assertSame(first, ActionManager.getInstance());
        ActionManager.release();
        assertNotSame(first, ActionManager.getInstance());
    }
}
