package net.io;

import http.Request;
import http.RequestBody;

import protocol.HttpMethod;

import util.Checks;

public abstract class RequestFilter {

	/**
	 * Returns either req itself or a rebuilt copy, so callers must use the returned request.
	 */
	public static final Request prepareRequest(final Request req) {
		return stripRequestBody(req);
	}

	/**
	 * Rebuilds a request that has a body when its method permits a body or is POST;
	 * any other request is returned unchanged.
	 */
	private static final Request stripRequestBody(final Request req) {
		final RequestBody b = req.body();
		final String m;
		if ((b != null) && (HttpMethod.Companion.permitsRequestBody((m = req.method())) ||
				Checks.isEqual(m, "POST"))) {
			// The body object is reused, and the rebuilt request carries a null tag.
			return req.newBuilder().copy().body(b).tag(null).build();
		} else {
			return req;
		}
	}

}
