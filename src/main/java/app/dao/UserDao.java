/*
 * Declares continuation-based calls that store a user and fetch one user by id.
 */
package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import top.renlevio.model.bean.UserBean;

public interface UserDao {
  Object insertUser(UserBean user, Continuation<? super Unit> completion);

  Object getUserById(long userId, Continuation<? super UserBean> completion);
}
