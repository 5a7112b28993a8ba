/*
 * Builds a new Moshi instance from a default builder with no added adapters on every invoke; as a
 * Function0 it can be passed to LazyKt.lazy.
 */
package app.util;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoshiFactory extends Lambda<Moshi> implements Function0<Moshi> {
    public static final MoshiFactory instance = new MoshiFactory();

    public MoshiFactory() {
        super(0);
    }

    @Override
    public Moshi invoke() {
        Moshi.Builder c = new Moshi.Builder();

        return c.build();
    }
}
