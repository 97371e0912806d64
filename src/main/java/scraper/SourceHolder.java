package scraper;

/**
 * What Retrier's kind-7 constructor wraps. Nothing creates that Retrier and no kind-7 branch reads
 * it, so the type has no members.
 */
public final class SourceHolder {
}
