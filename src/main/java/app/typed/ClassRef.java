/*
 * Holds a class together with a factory. The constructor takes only the class and always fills
 * factory from the static l0_2.g.
 */
package app.typed;

import androidx.lifecycle.l0_2;

import dialog.DialogHost;

public final class ClassRef
{
    public final Class type;

    public final DialogHost factory;

    public ClassRef(Class type)
    {
        l0_2 defaultFactory = l0_2.g;

        this.type = type;
        this.factory = defaultFactory;
    }
}
