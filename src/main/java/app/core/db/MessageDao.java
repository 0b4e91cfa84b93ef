/*
 * Declares no methods; callers cast to MessageDaoImpl to delete by channel.
 */
package app.core.db;

public interface MessageDao {

}
