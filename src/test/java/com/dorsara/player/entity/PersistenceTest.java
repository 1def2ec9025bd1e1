package com.dorsara.player.entity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.EntityBox;
import unnamed.EntityTable;
import unnamed.QueryTask;
import unnamed.StoreBuilder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersistenceTest {
    private static final String KEY = "LICENCE-KEY-4711";

    /** Opens the store the way App.onCreate does with the builder SharedUtils returns. */
    private static BoxStore open() {
        StoreBuilder builder = new StoreBuilder();
        builder.entityInfoList.addAll(Arrays.asList(EntityTable.larixTuner, EntityTable.stream,
                EntityTable.streamGroup, EntityTable.subscription, EntityTable.tunerEvent));
        builder.context = RuntimeEnvironment.getApplication();
        return builder.build();
    }

    private static File dataFile() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "objectbox/objectbox/data.ser");
    }

    private static <T> long[] ids(EntityBox<T> box, QueryBuilder<T> builder) {
        Query<T> query = builder.build();
        Cursor<T> cursor = box.reader();
        try {
            return query.nativeFindIds(query.z, cursor.w, 0L, 0L);
        } finally {
            box.releaseReader(cursor);
        }
    }

    @Test
    public void storesListsRemovesAndKeepsAcrossReopen() throws Exception {
        BoxStore store = open();
        EntityBox<Stream> streams = store.c(Stream.class);
        // The wall editor's stream list: ordered by name, sent now and on every change.
        List<List<Stream>> sent = new ArrayList<>();
        QueryBuilder<Stream> byName = streams.query();
        byName.c(EntityTable.streamNameField, 0);
        byName.a().e().observer(sent::add);
        Stream full = new Stream(0, "studio", "srt://10.0.0.1:9000", 1, 2, 500, 3, 4, true, true, "passphrase-1", 24,
                2000, 5, "id-7", 2, 1, "https://drm.example/licence");
        assertEquals(1, streams.put(full));
        Stream second = new Stream();
        second.setName("Alpha");
        streams.put(second);
        assertEquals(full, streams.get(1));
        assertEquals(Arrays.asList(second, full), sent.get(2));
        assertEquals(3, sent.size());

        EntityBox<StreamGroup> walls = store.boxFor(StreamGroup.class);
        StreamGroup wall = new StreamGroup(0, "wall", 2, 3, "1,2");
        walls.put(wall);
        assertEquals(wall, walls.get(wall.getId()));

        EntityBox<LarixTuner> tuners = store.boxFor(LarixTuner.class);
        LarixTuner tuner = new LarixTuner(0, KEY, "device", "host", "hash", "sync", new Date(1000), new Date(2000),
                new Date(3000), 7);
        tuners.put(tuner);
        EntityBox<TunerEvent> events = store.boxFor(TunerEvent.class);
        TunerEvent older = new TunerEvent(0, KEY, new Date(4000), 3, null);
        TunerEvent newer = new TunerEvent(0, KEY, new Date(5000), 3, "ok");
        events.put(older);
        events.put(new TunerEvent(0, KEY, new Date(4500), 2, "check: \"Timeout\""));
        events.put(newer);
        // The licence client's queries: newest tuner first; "check ok" events newest first.
        QueryBuilder<LarixTuner> newestTuner = tuners.query();
        newestTuner.c(EntityTable.emptyField, 1);
        Query<LarixTuner> query = newestTuner.build();
        assertEquals(tuner, query.a(new QueryTask(query, 0)));
        QueryBuilder<TunerEvent> checks = events.query();
        checks.b(3L);
        checks.c(EntityTable.tunerEventEmptyField, 1);
        assertArrayEquals(new long[] {newer.getId(), older.getId()}, ids(events, checks));
        assertEquals(newer, events.get(newer.getId()));

        String file = new String(Files.readAllBytes(dataFile().toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(file.contains("passphrase-1"));
        assertFalse(file.contains(KEY));

        assertTrue(streams.remove(second.getId()));
        assertNull(streams.get(second.getId()));
        assertEquals(Arrays.asList(full), sent.get(3));
        store.close();

        store = open();
        assertEquals(Arrays.asList(full), store.boxFor(Stream.class).getAll());
        assertEquals(wall, store.boxFor(StreamGroup.class).get(wall.getId()));
        assertEquals(tuner, store.boxFor(LarixTuner.class).get(tuner.getId()));
        assertEquals(3, store.boxFor(TunerEvent.class).count());
        // Ids are not given out twice, even after a remove.
        assertEquals(3, store.boxFor(Stream.class).put(new Stream()));
        store.boxFor(TunerEvent.class).removeAll();
        assertEquals(0, store.boxFor(TunerEvent.class).count());
        store.close();
    }
}
