// Stand-in for the mediation SDK's GDT ad network adapter (adn.*): a feed ad loader.
package adn;

public class FeedLoader extends BaseLoader {
}
