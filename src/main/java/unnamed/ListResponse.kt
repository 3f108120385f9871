/*
 * Names a BaseRepository2 of non-null values without adding members.
 */
package unnamed

interface ListResponse<Value : Any> : BaseRepository2<Value>
