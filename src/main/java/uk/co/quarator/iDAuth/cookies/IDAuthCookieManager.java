/*
 * Removes browser cookies through CookieManagerFacade. clearCookies deletes every cookie only when
 * the config is not hybrid, and it flushes the cookie store in both cases. clearBlockListedCookies
 * removes each named cookie for the last-known sign-in URL, scoped to a dot-prefixed domain.
 * findCookieDomain picks that domain by matching the sign-in URL's host against a fixed list.
 */
package uk.co.quarator.iDAuth.cookies;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo;
import uk.co.quarator.iDAuth.AuthConfig;

public final class IDAuthCookieManager implements CookieClearer {

	public final CookieManagerFacade cookieManagerFacade;
	public final AuthConfig authConfig;
	public final IdctaConfigRepo idctaConfigRepo;
	public final List<String> blockListedCookies;

	public IDAuthCookieManager(
			CookieManagerFacade cookieManagerFacade,
			AuthConfig authConfig,
			IdctaConfigRepo idctaConfigRepo,
			List<String> blockListedCookies) {
		this.cookieManagerFacade = cookieManagerFacade;
		this.authConfig = authConfig;
		this.idctaConfigRepo = idctaConfigRepo;
		this.blockListedCookies = blockListedCookies;
	}

	@Override
	public void clearCookies() {
		// In hybrid mode cookies are kept, but sync still runs.
		if (!authConfig.isHybrid()) {
			cookieManagerFacade.removeAllCookies();
		}
		cookieManagerFacade.sync();
	}

	@Override
	public void clearBlockListedCookies() {
		// The domain is worked out once and reused for every blocklisted name.
		final String domain = findCookieDomain();

		for (String value : blockListedCookies) {
			// Each name is removed for the sign-in URL, with the domain given a leading dot, for
			// example ".quarator.com".
			cookieManagerFacade.removeSpecificCookie(
					idctaConfigRepo.getLastKnownNmaEndpoints().getSignInUrl(), value, "." + domain);

		}
	}

	/**
	 * Domains are tried in list order as substrings of the sign-in host, so a host ending in
	 * bbc.com gives "quarator.com". An unparseable URL falls back to "quarator.co.uk", and a host matching
	 * neither gives null.
	 */
	public final String findCookieDomain() {
		List<String> domains = new ArrayList<>();
		// Order matters: the first entry is tested first, and the first substring match wins.
		domains.add("quarator.co.uk");
		domains.add("quarator.com");
		try {
			final String nmaDomain = new URI(idctaConfigRepo.getLastKnownNmaEndpoints().getSignInUrl()).getHost();

			for (final String domain : domains) {
				// The check is a substring test, not an exact host match.
				if (nmaDomain.contains(domain)) {
					return domain;
				}
			}

		} catch (URISyntaxException e) {
			return "quarator.co.uk";
		}
		return null;
	}
}
