/*
 * Tracks one source for its owner. The initial SourceState is kept in an atomic reference, its id
 * becomes the key, and the constructor immediately submits the work for that source and stores the
 * resulting deferred. A metadata source submits a single action carrying its id and data. A
 * GeoJSON source also creates a loader, puts it in the controller's closeable sources under the
 * id, and attaches a completion handler that receives the displaced entry and the new loader. Only
 * then does it install the data. Any other state type ends construction with an exception.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CompletableDeferred;

public final class ResourceHandle2 {
    public final ResultHolder2 owner;
    public final AtomicReference state;
    public final String key;
    public final CompletableDeferred deferred;

    public ResourceHandle2(ResultHolder2 resultHolder2, SourceState sourceState) {
        resultHolder2.getClass();
        this.owner = resultHolder2;
        this.state = new AtomicReference(sourceState);
        this.key = sourceState.getId();
        // The owner's checkOpen call comes before every cast and submission below.
        resultHolder2.checkOpen();
        if (sourceState instanceof MetadataSourceState) {
            MetadataSourceState metadataSourceState = (MetadataSourceState) sourceState;
            String id = metadataSourceState.id;
            Map2 data = metadataSourceState.data;
            // Both branches require the owner to be a StyleController; any other owner fails this
            // cast.
            StyleController controller = (StyleController) resultHolder2;
            id.getClass();
            data.getClass();
            this.deferred = controller.submit(new ConcatenatedStringAction(id, data));
            return;
        }
        if (sourceState instanceof GeoJsonSourceState) {
            GeoJsonSourceState geoJsonSourceState = (GeoJsonSourceState) sourceState;
            String id2 = geoJsonSourceState.id;
            GeoJsonData sourceData = geoJsonSourceState.data;
            EmptyList features = geoJsonSourceState.features;
            StyleController controller2 = (StyleController) resultHolder2;
            id2.getClass();
            CompletableDeferred submit = controller2.submit(new SwitchLambda3(2, id2, features));
            GeoJsonSourceLoader worker = new GeoJsonSourceLoader(new SwitchLambda3(1, controller2, id2), new SwitchLambda4(14, controller2, id2), controller2.jobRunner.dispatcher);
            controller2.checkOpen();
            Map map = controller2.closeableSources;
            SourceReleaser releaser = new SourceReleaser(20);
            // the loader previously registered under this id, if any
            AutoCloseable previous = (AutoCloseable) map.put(id2, worker);
            // Once the submitted task completes, the handler receives the displaced loader, the
            // map, the id, the new loader and a releaser.
            submit.invokeOnCompletion(new TaskDispatcher(previous, map, id2, worker, releaser, 11));
            // The data is installed only after the loader is registered and the completion handler
            // is attached.
            worker.install(sourceData);
            this.deferred = submit;
            return;
        }
        if (sourceState instanceof UnknownSourceState) {
            throw null;
        }
        Preconditions2.throwNoWhenBranchMatched();
        throw null;
    }
}
