/*
 * Wraps a Class and returns its fully qualified name, the same string that getName gives on the
 * wrapped class.
 */
package reflect;

/**
 * Names a class, as the lifecycle callbacks compare activities by class name.
 */
public final class ClassReflection {
    public final Class<?> cls;

    public ClassReflection(Class<?> cls) {
        this.cls = cls;
    }

    public static ClassReflection of(Class<?> cls) {
        return new ClassReflection(cls);
    }

    public final String getName() {
        return cls.getName();
    }
}
