/*
 * Gives the search results destination a route navigator built on the graph's nav controller, and
 * hands out the inherited follow-list navigator through the FollowListHost interface.
 */
package app.compose.lambda;

/** The search results' host: its navigator and router; it opens follow lists through the navigator. */
public final class SearchResultsHost extends DestinationHost implements FollowListHost {
    public final RouteNavigator router;

    public SearchResultsHost(AppNavGraph graph) {
        super(graph);
        this.router = new RouteNavigator(graph.navController);
    }

    @Override
    public FollowListNavigator getNavigator() {
        return navigator;
    }
}
