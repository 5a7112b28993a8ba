package app.news.tabs;

import n1.s.h0;
import n1.s.i0;

import p1.r.b.i;
import p1.r.b.j;

/**
 * Returns the ViewModelStore of the object the owner producer gives. That object must implement
 * i0.
 */
public final class ViewModelStoreProvider extends j implements p1.r.a.a {
    public final p1.r.a.a ownerProducer;

    public ViewModelStoreProvider(p1.r.a.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object b() {
        h0 it = ((i0) this.ownerProducer.b()).getViewModelStore();
        i.b(it, "ownerProducer().viewModelStore");
        return it;
    }
}
