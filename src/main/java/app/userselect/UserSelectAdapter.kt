/*
 * Multi-type adapter over a mixed list of UserSelectHeader and UserSelectItem objects. getItemType
 * picks view type 0 for headers and 1 for anything else, and the two providers registered in init
 * render those types. The checked state lives in the items themselves, so items exposes the
 * adapter data for reading the selection.
 */
package app.userselect

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import top.renlevio.R

/**
 * The user-select list: letter headers and friend rows; a tap on a row checks or unchecks it.
 */
class UserSelectAdapter : BaseProviderMultiAdapter<Any>() {

    val items: List<Any>
        get() = data

    init {
        addItemProvider(HeaderProvider())
        addItemProvider(ItemProvider())
    }

    /**
     * Every non-header element must be a UserSelectItem, since ItemProvider casts to it.
     */
    override fun getItemType(data: List<Any>, position: Int): Int = if (data[position] is UserSelectHeader) 0 else 1

    class HeaderProvider : BaseItemProvider<Any>() {
        override val itemViewType = 0
        override val layoutId = R.layout.item_user_select_header

        override fun convert(helper: BaseViewHolder, item: Any) {
            helper.setText(R.id.item_user_select_letter, (item as UserSelectHeader).firstLetter.toString())
        }
    }

    class ItemProvider : BaseItemProvider<Any>() {
        override val itemViewType = 1
        override val layoutId = R.layout.item_user_select

        override fun convert(helper: BaseViewHolder, item: Any) {
            val user = (item as UserSelectItem).userInfo
            helper.setText(R.id.item_user_select_name, user.userName)
            helper.getView<CheckBox>(R.id.item_user_select_cb).isChecked = item.checked
            // Sex 0 shows the male icon; every other value, including unknown ones, shows the
            // female icon.
            helper.getView<ImageView>(R.id.item_user_select_gender)
                .setImageResource(if (user.sex == 0) R.drawable.ic_male else R.drawable.ic_female)
            val avatar = helper.getView<ImageView>(R.id.item_user_select_avatar)
            Glide.with(avatar).load(user.headImage).placeholder(R.drawable.ic_default_head).centerCrop().into(avatar)
        }

        /**
         * Flips the item's flag and redraws only that position, so the checkbox follows the data
         * on the next convert.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
            (data as UserSelectItem).checked = !data.checked
            getAdapter()?.notifyItemChanged(position)
        }
    }
}
