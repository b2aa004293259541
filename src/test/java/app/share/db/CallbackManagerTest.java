/*
 * Checks under Robolectric that CallbackManager stores records, lists them in insertion order,
 * deletes them and keeps them after the singleton is released. It also checks that a closed
 * manager returns fallbacks, and how CallbackConverter turns a JSON array into share messages.
 */
package app.share.db;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CallbackManagerTest {

    CallbackManager manager;

    @Before
    public void open() {
        // Releasing first gives every test a new manager rather than one an earlier test closed or
        // released.
        CallbackManager.release();
        manager = CallbackManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Only the url is set; the id is read back from addRecord and queryAll.
     */
    static CallbackRecord record(String url) {
        CallbackRecord record = new CallbackRecord();
        record.setUrl(url);
        return record;
    }

    @Test
    public void recordsAreStoredListedDeletedAndKeptAfterRelease() {
        long first = manager.addRecord(record("http://localhost/a"));
        long second = manager.addRecord(record("http://localhost/b"));
        assertNotEquals(first, second);

        ArrayList<CallbackRecord> all = manager.queryAll();
        assertEquals(2, all.size());
        assertEquals(first, all.get(0).getId());
        assertEquals("http://localhost/a", all.get(0).getUrl());
        assertEquals(second, all.get(1).getId());
        assertEquals("http://localhost/b", all.get(1).getUrl());

        // deleteRecord returns the number of rows removed: 1 the first time, 0 once the id is
        // gone.
        assertEquals(1, manager.deleteRecord(first));
        assertEquals(0, manager.deleteRecord(first));

        // A fresh instance still sees the surviving row, so records outlive the manager object.
        CallbackManager.release();
        CallbackManager again = CallbackManager.getInstance(RuntimeEnvironment.getApplication());
        assertNotSame(manager, again);
        all = again.queryAll();
        assertEquals(1, all.size());
        assertEquals(second, all.get(0).getId());
    }

    @Test
    public void closedManagerGivesItsFallbacks() {
        // After close, addRecord gives -1, deleteRecord 0 and queryAll an empty list rather than
        // throwing.
        manager.close();
        assertEquals(-1, manager.addRecord(record("http://localhost/a")));
        assertEquals(0, manager.deleteRecord(1));
        assertTrue(manager.queryAll().isEmpty());
    }

    @Test
    public void shareMessagesAreParsedFromObjectsOnly() throws Exception {
        // The bare 1 is not an object and is skipped, so three entries yield two messages; the
        // third has only a title.
        ArrayList<ShareMessage> messages = CallbackConverter.parseShareMessages(new JSONArray(
                "[{\"title\":\"t\",\"content\":\"c\",\"icon\":\"i\",\"url\":\"u\",\"callback\":\"cb\",\"channel\":3},"
                        + "1,{\"title\":\"only\"}]"));
        assertEquals(2, messages.size());
        ShareMessage full = messages.get(0);
        assertEquals("t", full.getTitle());
        assertEquals("c", full.getContent());
        assertEquals("i", full.getIcon());
        assertEquals("u", full.getUrl());
        assertEquals("cb", full.getCallback());
        assertEquals(3, full.getChannel());
        ShareMessage partial = messages.get(1);
        // Missing keys fall back to an empty string for text and 0 for channel.
        assertEquals("", partial.getContent());
        assertEquals(0, partial.getChannel());

        // An empty array gives null, not an empty list.
        assertNull(CallbackConverter.parseShareMessages(new JSONArray()));
    }
}
