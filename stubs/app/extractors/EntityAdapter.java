// Stand-in for the Room insertion adapters of WorkManager's generated DAOs (dependency kind 0,
// preference kind 1, work tag kind 6), which the served work-runtime keeps as anonymous classes:
// app/extractors/VideoLinkHelper, ScraperHelper and FileHostExtractor create one beside the DAO they
// fold; nothing in the app builds those DAOs. Constructor only.
package app.extractors;

import androidx.room.RoomDatabase;

public final class EntityAdapter {
    public EntityAdapter(Object dao, RoomDatabase database, int kind) {
    }
}
