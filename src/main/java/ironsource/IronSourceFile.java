package ironsource;

import ironsource.b_2;

import com.ironsource.ih_2;

import java.io.File;

public final class IronSourceFile extends b_2 {
    // The last argument does not change how the file is created.
    public IronSourceFile(ih_2 parent, File file, String name, int mode) {
        // mode is not passed on; only parent, file and name reach b_2.
        super(parent, file, name);
    }
}
