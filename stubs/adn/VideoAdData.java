// Stand-in for the mediation SDK's GDT ad network adapter (adn.*): a loaded video ad.
package adn;

public class VideoAdData extends BaseAdData {
}
