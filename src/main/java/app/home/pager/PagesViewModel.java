/*
 * Holds the page controllers by page position, plus one LiveData slot per controller that carries
 * that page's DataWrapper results. HolderBinder creates each slot on a page's first bind.
 */
package app.home.pager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.ItemTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class PagesViewModel extends ViewModel {

    public final ArrayList<PageController> controllers = new ArrayList<>();

    public final HashMap<PageController, MutableLiveData<DataWrapper<List<ItemTypeBean>>>> slots = new HashMap<>();

    public final boolean addController(PageController controller) {
        return controllers.add(controller);
    }

    public final void loadController(int position) {
        controllers.get(position).load();
    }

    public final MutableLiveData<DataWrapper<List<ItemTypeBean>>> getSlot(int type) {
        // Gives null for a position past the end or for a page not yet bound. A negative position
        // still throws.
        return type < controllers.size() ? slots.get(controllers.get(type)) : null;
    }
}
