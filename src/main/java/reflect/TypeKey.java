/*
 * Wraps a reflective Type for use as a map key. The constructor canonicalizes the type with Gson's
 * type helpers and caches its raw class and hash. equals() compares canonical types, so equivalent
 * generic types match and share a hash. type.getClass() at the start throws NullPointerException
 * on a null type before any field is set.
 */
package reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public final class TypeKey {
    public final Type type;
    public final Class rawType;
    public final int hash;

    public TypeKey(Type type) {
        type.getClass();
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = $Gson$Types.getRawType(this.type);
        hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TypeKey) {
            TypeKey other = (TypeKey)o;
                if ($Gson$Types.equals(type, other.type)) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
