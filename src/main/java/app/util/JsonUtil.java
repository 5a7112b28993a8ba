package app.util;

import java.util.HashMap;
import java.util.Map;

import r1.i0;

import s.m.a.x;

public final class JsonUtil {
    public static final JsonUtil instance = new JsonUtil();
    public static final p1.c moshiLazy = s.j.a.d.l0(MoshiFactory.instance);

    public final x moshi() {
        return (x) moshiLazy.getValue();
    }

    public final i0 buildJsonBody(p1.r.a.l<? super Map<String, String>, p1.l> editor) {
        p1.r.b.i.e(editor, "editor");

        s.m.a.l adapter = moshi().b(s.j.a.d.p0(Map.class, String.class, String.class));
        Map<String, String> map = new HashMap<>();
        // The editor fills a fresh empty map before serialization; an editor adding nothing yields
        // "{}".
        editor.k(map);
        String json = adapter.f(map);
        p1.r.b.i.d(json, "adapter.toJson(map)");
        return i0.Companion.a(json, null);
    }

}
