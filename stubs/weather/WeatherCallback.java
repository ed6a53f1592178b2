// Stand-in for the weather SDK's result callback (weather.*). It is the framework's request
// callback, so the app's dispatcher serves both the weather result and StkApi's answers.
package weather;

import stark.common.basic.retrofit.IReqRetCallback;

public interface WeatherCallback extends IReqRetCallback<Object> {
}
