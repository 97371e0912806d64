package reflect;

import ja.f;

import java.lang.reflect.Type;

public final class TypeKey {
    public final Type type;
    public final Class rawType;
    public final int hash;

    public TypeKey(Type type) {
        // Throws NullPointerException for a null type before any field is set.
        type.getClass();
        this.type = f.b(type);
        this.rawType = f.g(this.type);
        // The hash is computed once here; hashCode returns it unchanged.
        hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TypeKey) {
            TypeKey other = (TypeKey)o;
                if (f.e(type, other.type)) {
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
        return f.u(type);
    }
}
