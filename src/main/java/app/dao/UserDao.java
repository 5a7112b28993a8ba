package app.dao;

import top.renlevio.model.bean.UserBean;

public interface UserDao {
  Object insertUser(UserBean user, p1.p.d<? super p1.l> completion);

  /**
   * The implementation resolves to null when no user row has that id.
   */
  Object getUserById(long userId, p1.p.d<? super UserBean> completion);
}
