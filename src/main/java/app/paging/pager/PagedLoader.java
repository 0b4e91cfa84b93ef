package app.paging.pager;

import com.weldalor.seven.network.core.models.Meta;

import app.network.api.request.MetaApiRequest;

import kotlin.jvm.internal.Intrinsics;

public final class PagedLoader<SUCCESS, REQUEST extends MetaApiRequest<SUCCESS>> {
    /**
     * Total number of pages reported by the API
     */
    public int totalPages = 1;

    /**
     * True if there are potentially more pages/data
     */
    public boolean hasMore = true;

    public REQUEST request;


    /**
     * request must be assigned before any call; when null, j_2.o runs and, if it returns, throw
     * null raises NullPointerException.
     */
    public final REQUEST getRequest() {
        REQUEST request = this.request;
        if (request == null) {
            Intrinsics.throwUninitializedPropertyAccessException("request");
            throw null;
        }
        return request;
    }

    /**
     * Updates the paging state from a loaded page and moves the request on to the next page
     */
    public final void handleResult(REQUEST request, SUCCESS success) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Meta comes from the request passed in, but the page is advanced on this.request.
        Meta meta = request.parseMeta(success);
        // No meta ends paging; totalPages keeps its last value.
        if (meta == null) {
            this.hasMore = false;
            return;
        }

        this.totalPages = meta.getTotalPages();

        // Example: page 2 of totalPages 3 gives nextPage 3 and hasMore true; page 3 gives 4 and
        // false.
        int nextPage = meta.getPage() + 1;
        getRequest().setPage(nextPage);
        this.hasMore = nextPage <= this.totalPages;

    }
}
