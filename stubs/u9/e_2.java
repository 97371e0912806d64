// Stand-in for the Play services app-set-ID client's fallback continuation (obfuscated u9.e_2;
// package-private in the served play-services-appset) that app/extractors/ScraperHelper kind 23
// chains; nothing in the app builds that kind. It hands the task on unchanged.
package u9;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class e_2 implements Continuation {
    public e_2(Object owner, int kind) {
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
