package app.news.tabs;

import androidx.fragment.app.Fragment;

import p1.r.b.j;

/**
 * Supplies the fragment itself as the owner whose ViewModelStore is used.
 */
public final class OwnerFragmentProvider extends j implements p1.r.a.a {
    public final Fragment fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        Object obj = this.fragment;
        return obj;
    }
}
