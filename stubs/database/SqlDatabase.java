// Stand-in for the SDK's database wrapper type (database.*). The wrapper (app.dispatch.AdEventDispatcher
// over an SQLiteDatabase) declares its own transaction members, so the type only marks it.
package database;

public interface SqlDatabase {
}
