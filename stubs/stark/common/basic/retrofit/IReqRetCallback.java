// Stand-in for the maker's framework stark.common (no registry serves it): the answer of a request.
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    /** msg is the failure message when isSuccess is false. */
    void onResult(boolean isSuccess, String msg, T data);
}
