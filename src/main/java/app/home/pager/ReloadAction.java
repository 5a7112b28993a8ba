package app.home.pager;

public final class ReloadAction implements s.a.a.a.a.j.b {
    public final PagesViewModel viewModel;
    public final int position;

    public ReloadAction(PagesViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public final void a() {
        // Resets this page's controller. position must still be a valid index into controllers.
        viewModel.controllers.get(position).reset();
    }
}
