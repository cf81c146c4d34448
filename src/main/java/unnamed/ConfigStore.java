/*
 * Holds a SearchRequest and exposes two read-only StateFlows: one with the latest load result and
 * one with the text pairs found by the last successful load. loadConfig tokenizes the request
 * source and collects node text into a map. It merges that map into the request's attributes and
 * publishes the outcome, success or failure, to the state flow. The state starts as a SearchResult
 * over the request attributes, and the attributes flow starts empty until a load succeeds.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConfigStore {
    public SearchRequest params;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public final MutableStateFlow mutableAttributes;
    public final StateFlow attributes;

    public ConfigStore(SearchRequest searchRequest) {
        searchRequest.getClass();
        this.params = searchRequest;
        // The read-only views wrap the mutable flows, so only this class can publish new values.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new SearchResult(this.params.attributes));
        this.mutableState = stateFlow;
        this.state = FlowKt.asStateFlow(stateFlow);
        MutableStateFlow attributesFlow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.mutableAttributes = attributesFlow;
        this.attributes = FlowKt.asStateFlow(attributesFlow);
    }

    public final ConfigResult loadConfig() {
        ConfigResult refreshResult;
        try {
            TextTokenizer textTokenizer = this.params.tokenizer;
            SearchRequest searchRequest = this.params;
            // Tokenizes the request source and keeps only the root node of the result for text
            // collection.
            TreeNode aST = textTokenizer.tokenize(LocalsUtil.DEFAULT_OPTIONS, searchRequest.source, 0).root;
            this.params.getClass();
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            UiUtils.collectNodeText(linkedHashMap, aST, this.params.source, true, 16);
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // Collected pairs overwrite entries with the same key in the request attributes,
                // so the shared attributes map accumulates across calls.
                this.params.attributes.put(key, value);
            }
            // The attributes flow gets only the pairs from this load, not the merged map.
            this.mutableAttributes.setValue(linkedHashMap);
            SearchRequest request = this.params;
            refreshResult = new ConfigSuccess(aST, request.source, request.attributes);
        } catch (Throwable th) {
            refreshResult = new ConfigFailure(th, this.params.attributes);
        }
        // Both outcomes are published before returning, so observers see every load.
        this.mutableState.setValue(refreshResult);
        return refreshResult;
    }
}
