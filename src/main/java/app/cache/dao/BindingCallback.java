package app.cache.dao;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface BindingCallback {}
