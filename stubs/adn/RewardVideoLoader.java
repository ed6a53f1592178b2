// Stand-in for the mediation SDK's GDT ad network adapter (adn.*): a reward video loader.
package adn;

public class RewardVideoLoader extends BaseLoader {
}
