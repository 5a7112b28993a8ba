package app.dao;

/**
 *  占位表
 */

public interface PlaceholderDao {


}
