// Stand-in for IronSource's internal file base class (obfuscated ironsource.b_2) (the SDK is not served here): a File under the given folder and name.
package ironsource;

import com.ironsource.ih_2;

import java.io.File;

public class b_2 extends File {
    public b_2(ih_2 parent, File folder, String name) {
        super(folder, name);
    }
}
