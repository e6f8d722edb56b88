package app.events.screen;

/** What introspection found out about a class. */
public class ClassDescriptor {
    public final Class<?> cls;

    public ClassDescriptor(Class<?> cls) {
        this.cls = cls;
    }

    public Class<?> getBeanClass() {
        return cls;
    }
}
