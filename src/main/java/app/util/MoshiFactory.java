package app.util;

import s.m.a.x;

public final class MoshiFactory extends p1.r.b.j implements p1.r.a.a {
    public static final MoshiFactory instance = new MoshiFactory();

    public MoshiFactory() {
        super(0);
    }

    @Override
    public Object b() {
        x.a c = new x.a();

        // Built with no custom adapters, so only the default adapters apply.
        return new x(c);
    }
}
