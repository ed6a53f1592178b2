/*
 * Interface that adds nothing to IReqRetCallback; it only gives it another name.
 */
package app.net;

import stark.common.basic.retrofit.IReqRetCallback;

public interface RetCallback extends IReqRetCallback {
}
