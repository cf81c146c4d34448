/*
 * One-argument function that dispatches on an integer fixed at construction to one of many
 * unrelated behaviours. Each case reads the single captured object as its own type and casts the
 * argument to match. Cases range from forwarding to screen and view model helpers, through
 * splitting and rebuilding two ints packed in one long, to formatting an edit command for a log
 * line and attaching an overlay window. A switch value paired with the wrong captured type only
 * fails, with ClassCastException, when invoke runs.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewParent;

import androidx.camera.camera2.adapter.CoroutineAdaptersKt;

import com.sollavik.ancode.data.vo.UserDeviceVO;
import com.sollavik.ancode.feature.chat.ChatViewModel;
import com.sollavik.ancode.feature.chat.components.ChatAttachmentUiState;
import com.sollavik.ancode.screen.CustomerSupportScreenKt;
import com.sollavik.ancode.screen.CustomerSupportViewModel;
import com.sollavik.ancode.screen.family.FamilyArchiveEditScreenKt;
import com.sollavik.ancode.screen.family.FamilyCreateScreenKt;
import com.sollavik.ancode.screen.family.FamilyGroupEditScreenKt;
import com.sollavik.ancode.screen.family.FamilyInviteScreenKt;
import com.sollavik.ancode.screen.family.FamilyLocationsScreenKt;
import com.sollavik.ancode.screen.person.EditProfileScreenKt;
import com.sollavik.ancode.screen.person.EditProfileViewModel;
import com.sollavik.ancode.vm.DeviceDetailViewModel;
import com.sollavik.ancode.vm.family.FamilyArchiveEditViewModel;
import com.sollavik.ancode.vm.family.FamilyCreateViewModel;
import com.sollavik.ancode.vm.family.FamilyGroupEditViewModel;
import com.sollavik.ancode.vm.family.FamilyInviteViewModel;
import com.sollavik.ancode.vm.family.FamilyLocationsState;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultResponseValidationKt;
import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.client.plugins.contentnegotiation.ContentTypeMergeStrategy;
import io.ktor.client.plugins.sse.DefaultClientSSESession;
import io.ktor.http.CodecsKt;
import io.ktor.http.ContentType;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.sequences.Sequence;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class SwitchFunction1 implements Function1 {
    public final int switching;
    /**
     * Its runtime type must match what the chosen case casts it to.
     */
    public final Object captured;

    /**
     * Builds case 17: the captured failed command is later compared by identity with each command
     * passed in. The processor argument is not kept.
     */
    public SwitchFunction1(EditCommand failedCommand, EditProcessor processor) {
        this.switching = 17;
        this.captured = failedCommand;
    }

    /**
     * Switch values outside 0 to 28 all fall through to the overlay case at the end.
     */
    public SwitchFunction1(int i, Object obj) {
        this.switching = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.switching) {
            case 0:
                return new DisposeResult((EffectOwner) this.captured, 0);
            case 1:
                return ChatViewModel.prepareAttachment$lambda$0((ChatAttachmentUiState) this.captured, (ClickListener) p0);
            case 2:
                // The callback is marked suppressed before it is invoked with the captured
                // interaction source, and its node is invalidated afterwards. This case always
                // returns false.
                GatedCallback gatedCallback = (GatedCallback) p0;
                gatedCallback.suppressed = true;
                gatedCallback.callback.invoke((InteractionSource) this.captured);
                NodeKindUtils.requireNode(gatedCallback).invalidateNode();
                return false;
            case 3:
                return CodecsKt.b((StringBuilder) this.captured, (Byte) p0);
            case 4:
                Throwable th = (Throwable) p0;
                // A null throwable means normal completion and leaves the signal untouched; only a
                // non-null one cancels it.
                if (th != null) {
                    ((CancellationSignal) this.captured).cancel();
                }
                return Unit.INSTANCE;
            case 5: {
                // Width in the high 32 bits, height in the low 32 bits
                long size = ((PackedIntPair) p0).packedValue;
                // Width and height go in as the second and fourth arguments. For example, packed
                // 0x0000006400000032 gives width 100 and height 50.
                long constraints = ConstraintsFactory.create(0, (int) (size >> 32), 0, (int) (size & 0xffffffffL), 5);
                ((ConstraintsHolder) this.captured).setConstraints(constraints);
                return Unit.INSTANCE;
            }
            case 6: {
                ComposeCompositionContext webViewHolder = (ComposeCompositionContext) p0;
                CompositionLocal compositionLocal = Credentials.credentialsLocalVW;
                // The walk starts from the view held in the composition-local value read at the
                // given node.
                View parent = ((ViewHolder) CompositionLocalUtils.currentValueOf(webViewHolder, compositionLocal)).view;
                // Walks up the view hierarchy until a view carries the tag
                while (parent != null) {
                    // The tag key comes from the captured object. The first non-null tag found
                    // from this view upward is returned, or null once the walk runs out of views.
                    Object tag = parent.getTag(((Measurable) this.captured).getTagKey());
                    if (tag != null) {
                        return tag;
                    }
                    ViewParent parent2 = ViewUtils.getParent(parent);
                    // A parent that is not a View ends the walk.
                    parent = parent2 instanceof View ? (View) parent2 : null;
                }
                return null;
            }
            case 7:
                ContentType contentType = (ContentType) p0;
                return ContentTypeMergeStrategy.Companion.b((Sequence) this.captured, contentType);
            case 8:
                return CoroutineAdaptersKt.e((FutureCompleter) this.captured, (Throwable) p0);
            case 9:
                return CustomerSupportScreenKt.onImagesPicked((CustomerSupportViewModel) this.captured, (List) p0);
            case 10:
                Throwable error = (Throwable) p0;
                return DefaultClientSSESession.b((DefaultClientSSESession) this.captured, error);
            case 11:
                return DefaultResponseValidationKt.a((HttpClientConfig) this.captured, (HttpCallValidatorConfig) p0);
            case 12:
                return DeviceDetailViewModel.stateWithDevice((UserDeviceVO) this.captured, (ClickListener) p0);
            case 13:
                DeadlineTimeout timeout = (DeadlineTimeout) this.captured;
                // Only sets the failed flag; the argument is ignored.
                timeout.failed = true;
                return Unit.INSTANCE;
            case 14: {
                DragSourceHolder holder = (DragSourceHolder) this.captured;
                TraversableNode node = (TraversableNode) p0;
                TraversalAction action;
                // Detached nodes are skipped together with their whole subtree. Attached nodes
                // tell their drop target, if any, that the drag ended, then clear both the target
                // and last-child references.
                if (!node.getNode().isAttached()) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    DropTarget target = node.thisDropTarget;
                    if (target != null) {
                        target.onEnded(holder);
                    }
                    node.thisDropTarget = null;
                    node.lastChildNode = null;
                    action = TraversalAction.ContinueTraversal;
                }
                return action;
            }
            case 15: {
                ScaledActionLambda predicate = (ScaledActionLambda) this.captured;
                Describable item = (Describable) p0;
                // Only FilterableItem instances are checked by the captured predicate; every other
                // item passes with true.
                return item instanceof FilterableItem ? ((Boolean) predicate.invoke(item)).booleanValue() : true;
            }
            case 16: {
                ProgressiveBlurNode blurNode = (ProgressiveBlurNode) this.captured;
                ScaleTarget scaleTarget = (ScaleTarget) p0;
                // Clipping is turned on with the blur node's mask shape, and the compositing
                // strategy is set to 1.
                scaleTarget.setClip(true);
                scaleTarget.setShape((MaskShape) blurNode.mask.shape);
                scaleTarget.setCompositingStrategy(1);
                return Unit.INSTANCE;
            }
            case 17: {
                EditCommand cmd = (EditCommand) p0;
                // The failed command is marked with " > "
                String prefix = (EditCommand) this.captured == cmd ? " > " : "   ";
                String str;
                // Both text commands log only their text length and cursor position, never the
                // text itself. The selection, delete and region commands use their own toString.
                if (cmd instanceof CommitTextCommand) {
                    CommitTextCommand commitTextCommand = (CommitTextCommand) cmd;
                    str = MessageFormatter.format(commitTextCommand.text.plain.length(), commitTextCommand.newCursorPosition, "CommitTextCommand(text.length=", ", newCursorPosition=", ")");
                } else if (cmd instanceof SetComposingTextCommand) {
                    SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) cmd;
                    str = MessageFormatter.format(setComposingTextCommand.annotatedText.plain.length(), setComposingTextCommand.newCursorPosition, "SetComposingTextCommand(text.length=", ", newCursorPosition=", ")");
                } else if (cmd instanceof SetSelectionCommand) {
                    str = cmd.toString();
                } else if (cmd instanceof DeleteSurroundingTextCommand) {
                    str = cmd.toString();
                } else if (cmd instanceof DeleteSurroundingCodePointsCommand) {
                    str = cmd.toString();
                } else if (cmd instanceof ComposeRegionCommand) {
                    str = cmd.toString();
                } else if (cmd instanceof FinishComposingCommand) {
                    str = "FinishComposingTextCommand()";
                } else if (cmd instanceof DeleteAllEditCommand) {
                    str = "DeleteAllCommand()";
                } else {
                    // Unknown subclasses are named by their Kotlin simple name, with a placeholder
                    // when there is none, as for anonymous classes.
                    String simpleName = Reflection.getOrCreateKotlinClass(cmd.getClass()).getSimpleName();
                    str = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                // Both markers are three characters wide, so logged commands line up whether or
                // not they are the failed one.
                return prefix.concat(str);
            }
            case 18:
                return EditProfileScreenKt.onAvatarPicked((EditProfileViewModel) this.captured, (byte[]) p0);
            case 19: {
                // Reports the high half, then keeps only the low half
                PackedIntPair pair = (PackedIntPair) p0;
                ((IndexAction) this.captured).invoke((int) (pair.packedValue >> 32));
                int intValue = Integer.valueOf(0).intValue();
                // The low half is masked to 32 bits and the high half is set to zero. For example,
                // 0x0000000700000003 reports 7 and returns 0x0000000000000003.
                long packed = (int) (pair.packedValue & 0xffffffffL) & 0xffffffffL | (long) intValue << 32;
                return new PackedIntPair(packed);
            }
            // Same behaviour as case 19.
            case 20: {
                PackedIntPair pair = (PackedIntPair) p0;
                ((IndexAction) this.captured).invoke((int) (pair.packedValue >> 32));
                int intValue = Integer.valueOf(0).intValue();
                long packed = (int) (pair.packedValue & 0xffffffffL) & 0xffffffffL | (long) intValue << 32;
                return new PackedIntPair(packed);
            }
            case 21: {
                // Reports the low half, then keeps only the high half
                long value = ((PackedIntPair) p0).packedValue;
                ((IndexAction) this.captured).invoke((int) (value & 0xffffffffL));
                // The high half is kept in place and the low half is set to zero. For example,
                // 0x0000000700000003 reports 3 and returns 0x0000000700000000.
                long packed = Integer.valueOf(0).intValue() & 0xffffffffL | (long) (int) (value >> 32) << 32;
                return new PackedIntPair(packed);
            }
            case 22: {
                // Same behaviour as case 21.
                long value = ((PackedIntPair) p0).packedValue;
                ((IndexAction) this.captured).invoke((int) (value & 0xffffffffL));
                long packed = Integer.valueOf(0).intValue() & 0xffffffffL | (long) (int) (value >> 32) << 32;
                return new PackedIntPair(packed);
            }
            case 23:
                return ExceptionsConstructorKt.d((Method) this.captured, (Throwable) p0);
            case 24:
                return FamilyArchiveEditScreenKt.onFormUpdate$lambda$3((FamilyArchiveEditViewModel) this.captured, (Function1) p0);
            case 25:
                return FamilyCreateScreenKt.uploadIconBytes((FamilyCreateViewModel) this.captured, (byte[]) p0);
            case 26:
                return FamilyGroupEditScreenKt.uploadFamilyIconBytes((FamilyGroupEditViewModel) this.captured, (byte[]) p0);
            case 27:
                return FamilyInviteScreenKt.refreshInviteValidity$lambda$1((FamilyInviteViewModel) this.captured, (Integer) p0);
            case 28:
                return FamilyLocationsScreenKt.isSelfUser((FamilyLocationsState) this.captured, (Long) p0);
            default: {
                OverlayLayout layout = (OverlayLayout) this.captured;
                // The order matters: the layout is added with freshly created window params, then
                // marked showing, then given focus, then told it was shown. The returned result
                // holds the layout under mode 11.
                layout.windowManager.addView(layout, layout.createWindowParams());
                layout.showing = true;
                layout.requestFocus();
                layout.onShown();
                return new SwitchDisposeResult(11, layout);
            }
        }
    }
}
