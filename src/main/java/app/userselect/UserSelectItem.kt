package app.userselect

import top.renlevio.model.bean.UserBean

/**
 * One friend row of the user-select list, grouped under firstLetter; checked marks it picked.
 */
class UserSelectItem(val firstLetter: Char, val userInfo: UserBean, var checked: Boolean)

/**
 * The letter heading a group of UserSelectItem rows.
 */
class UserSelectHeader(val firstLetter: Char)
