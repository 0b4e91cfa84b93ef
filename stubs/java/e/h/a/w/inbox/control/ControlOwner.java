package e.h.a.w.inbox.control;

import app.storage.sqlite.RegionDao;

import javax.inject.Provider;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the owner of the control job, which
 * reaches the region store through a provider.
 */
public final class ControlOwner {
    public final Provider<RegionDao> provider;

    public ControlOwner(Provider<RegionDao> provider) {
        this.provider = provider;
    }
}
