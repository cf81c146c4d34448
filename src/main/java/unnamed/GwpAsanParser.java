package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public abstract class GwpAsanParser {

    // Memory error tool index -> tool name
    public static final Map TOOL_NAMES;
    // Memory error type index -> type name
    public static final Map ERROR_TYPES;

    static {

        Pair[] pairs = {TuplesKt.to(0, "gwp_asan"), TuplesKt.to(1, "mte")};
        TOOL_NAMES = MapsKt.mapOf(pairs);
        Pair[] typePairs = {
                TuplesKt.to(1, "use_after_free"), TuplesKt.to(2, "double_free"), TuplesKt.to(3, "invalid_free"),
                TuplesKt.to(4, "buffer_overflow"), TuplesKt.to(5, "buffer_underflow")
        };
        ERROR_TYPES = MapsKt.mapOf(typePairs);
    }

    public static FrameInfo2 parseFrame(ProtoReader protoReader) {

        String fileName = null;
        String buildId = null;
        String functionName = null;
        long relPc = 0;
        long pc = 0;
        while (protoReader.nextField()) {
            switch (protoReader.fieldNumber) {
                case 1:
                    relPc = protoReader.readLong();
                    break;
                case 2:
                    pc = protoReader.readLong();
                    break;
                case 4:
                    String functionNameValue = protoReader.readString();
                    if (functionNameValue.length() <= 0) {
                        functionName = null;
                        break;
                    } else {
                        functionName = functionNameValue;
                        break;
                    }
                case 6:
                    String fileNameValue = protoReader.readString();
                    if (fileNameValue.length() <= 0) {
                        fileName = null;
                        break;
                    } else {
                        fileName = fileNameValue;
                        break;
                    }
                case 8:
                    String buildIdValue = protoReader.readString();
                    if (buildIdValue.length() <= 0) {
                        buildId = null;
                        break;
                    } else {
                        buildId = buildIdValue;
                        break;
                    }
                default:
                    protoReader.skipField();
                    break;
            }
        }
        return new FrameInfo2(relPc, pc, functionName, fileName, buildId);
    }

    public static Tombstone parseTombstone(ProtoReader protoReader) {

        int causeCount = 0;
        int arch = 0;
        int pid = 0;
        String abortMessage = null;
        ExceptionInfo exceptionInfo = null;
        TombstoneMemoryError tombstoneMemoryError = null;

        ArrayList causeMessages = new ArrayList();
        LinkedHashMap threads = new LinkedHashMap();
        ArrayList mappings = new ArrayList();
        int tid = 0;
        while (protoReader.nextField()) {
            int fieldNumber = protoReader.fieldNumber;
            if (fieldNumber != 1) {
                if (fieldNumber == 5) {
                    pid = (int) protoReader.readLong();
                } else if (fieldNumber == 6) {
                    tid = (int) protoReader.readLong();
                } else if (fieldNumber == 10) {

                    ProtoReader exceptionReader = protoReader.readMessage();

                    String name = "";
                    String codeName = "";
                    boolean hasAddress = false;
                    long address = 0;
                    while (exceptionReader.nextField()) {
                        int exceptionField = exceptionReader.fieldNumber;
                        if (exceptionField != 2) {
                            if (exceptionField != 4) {
                                if (exceptionField != 8) {
                                    if (exceptionField != 9) {
                                        exceptionReader.skipField();
                                    } else {
                                        address = exceptionReader.readLong();
                                    }
                                } else {
                                    hasAddress = exceptionReader.readLong() != 0;
                                }
                            } else {
                                codeName = exceptionReader.readString();
                            }
                        } else {
                            name = exceptionReader.readString();
                        }
                    }
                    ExceptionInfo parsedExceptionInfo = null;
                    if (name.length() != 0) {
                        parsedExceptionInfo = new ExceptionInfo(name, hasAddress ? Long.valueOf(address) : null, codeName);
                    }
                    exceptionInfo = parsedExceptionInfo;
                } else if (fieldNumber == 14) {
                    String abortText = protoReader.readString();

                    // Strip trailing NUL characters
                    String trimmed = StringsKt.trimEnd(abortText, new char[]{'\u0000'});
                    if (trimmed.length() <= 0) {
                        abortMessage = null;
                    } else {
                        abortMessage = trimmed;
                    }
                } else if (fieldNumber == 15) {

                    TombstoneMemoryError parsedMemoryError = null;
                    ProtoReader causeReader = protoReader.readMessage();

                    String causeMessage = null;

                    while (causeReader.nextField()) {
                        int causeField = causeReader.fieldNumber;
                        if (causeField != 1) {
                            if (causeField != 2) {
                                causeReader.skipField();
                            } else {

                                ProtoReader memoryErrorReader = causeReader.readMessage();

                                int toolIndex = 0;
                                int typeIndex = 0;
                                ErrorDetails errorDetails = null;
                                while (memoryErrorReader.nextField()) {

                                    int memoryErrorField = memoryErrorReader.fieldNumber;

                                    if (memoryErrorField != 1) {
                                        if (memoryErrorField != 2) {
                                            if (memoryErrorField != 3) {
                                                memoryErrorReader.skipField();
                                            } else {
                                                ProtoReader detailsReader = memoryErrorReader.readMessage();

                                                ArrayList allocationFrames = new ArrayList();

                                                ArrayList deallocationFrames = new ArrayList();

                                                long errorAddress = 0;
                                                long size = 0;
                                                int deallocationTid = 0;
                                                int allocationTid = 0;
                                                while (detailsReader.nextField()) {
                                                    switch (detailsReader.fieldNumber) {
                                                        case 1:
                                                            errorAddress = detailsReader.readLong();
                                                            break;
                                                        case 2:
                                                            size = detailsReader.readLong();
                                                            break;
                                                        case 3:
                                                            allocationTid = (int) detailsReader.readLong();
                                                            break;
                                                        case 4:
                                                            allocationFrames.add(parseFrame(detailsReader.readMessage()));
                                                            break;
                                                        case 5:
                                                            deallocationTid = (int) detailsReader.readLong();
                                                            break;
                                                        case 6:
                                                            deallocationFrames.add(parseFrame(detailsReader.readMessage()));
                                                            break;
                                                        default:
                                                            detailsReader.skipField();
                                                            break;
                                                    }
                                                }
                                                errorDetails = new ErrorDetails(errorAddress, size, allocationTid, allocationFrames, deallocationTid, deallocationFrames);
                                            }
                                        } else {
                                            typeIndex = (int) memoryErrorReader.readLong();
                                        }
                                    } else {
                                        toolIndex = (int) memoryErrorReader.readLong();
                                    }
                                }
                                String toolName = (String) TOOL_NAMES.get(Integer.valueOf(toolIndex));
                                if (toolName == null) {
                                    parsedMemoryError = null;
                                } else {
                                    String errorType = (String) ERROR_TYPES.get(Integer.valueOf(typeIndex));
                                    if (errorType == null) {
                                        errorType = "unknown";
                                    }
                                    Long detailAddress = errorDetails == null ? null : Long.valueOf(errorDetails.address);
                                    Long detailSize = errorDetails == null ? null : Long.valueOf(errorDetails.size);
                                    Integer detailAllocationTid = errorDetails == null ? null : Integer.valueOf(errorDetails.allocationTid);
                                    List detailAllocationFrames = errorDetails == null ? null : errorDetails.allocationFrames;
                                    List detailDeallocationFrames = errorDetails == null ? null : errorDetails.deallocationFrames;

                                    parsedMemoryError = new TombstoneMemoryError(toolName, errorType, detailAddress, detailSize, detailAllocationTid, detailAllocationFrames == null ? CollectionsKt.emptyList() : detailAllocationFrames, errorDetails == null ? null : Integer.valueOf(errorDetails.deallocationTid), detailDeallocationFrames == null ? CollectionsKt.emptyList() : detailDeallocationFrames);
                                }
                            }
                        } else {
                            causeMessage = causeReader.readString();
                        }
                    }
                    String message = causeMessage == null || causeMessage.length() <= 0 ? null : causeMessage;
                    // Only the first cause provides the memory error
                    if (causeCount == 0) {
                        tombstoneMemoryError = parsedMemoryError;
                    }
                    causeCount++;

                    if (message != null) {
                        causeMessages.add(message);
                    }

                } else if (fieldNumber == 16) {

                    TombstoneThread parsedThread = null;
                    ProtoReader threadReader = protoReader.readMessage();
                    while (threadReader.nextField()) {
                        if (threadReader.fieldNumber != 2) {
                            threadReader.skipField();
                        } else {
                            ProtoReader threadEntryReader = threadReader.readMessage();

                            ArrayList threadFrames = new ArrayList();

                            int threadId = 0;
                            String threadName = "";
                            while (threadEntryReader.nextField()) {
                                int threadField = threadEntryReader.fieldNumber;
                                if (threadField != 1) {
                                    if (threadField != 2) {
                                        if (threadField != 4) {
                                            threadEntryReader.skipField();
                                        } else {
                                            threadFrames.add(parseFrame(threadEntryReader.readMessage()));
                                        }

                                    } else {
                                        threadName = threadEntryReader.readString();
                                    }

                                } else {
                                    threadId = (int) threadEntryReader.readLong();
                                }
                            }
                            parsedThread = new TombstoneThread(threadId, threadName, threadFrames);
                        }
                    }
                    if (parsedThread != null) {
                        threads.put(Integer.valueOf(parsedThread.id), parsedThread);
                    }
                } else if (fieldNumber != 17) {
                    protoReader.skipField();
                } else {
                    ProtoReader mappingReader = protoReader.readMessage();

                    long begin = 0;
                    long end = 0;
                    String mappingBuildId = null;
                    while (mappingReader.nextField()) {
                        int mappingField = mappingReader.fieldNumber;
                        if (mappingField != 1) {
                            if (mappingField != 2) {
                                if (mappingField != 8) {
                                    mappingReader.skipField();
                                } else {
                                    String mappingValue = mappingReader.readString();
                                    if (mappingValue.length() <= 0) {
                                        mappingBuildId = null;
                                    } else {
                                        mappingBuildId = mappingValue;
                                    }
                                }

                            } else {
                                end = mappingReader.readLong();
                            }
                        } else {
                            begin = mappingReader.readLong();
                        }
                    }

                    mappings.add(new TombstoneMapping(begin, end, mappingBuildId));
                }
            } else {
                arch = (int) protoReader.readLong();
            }
        }

        if (exceptionInfo == null || threads.get(Integer.valueOf(tid)) == null) {
            return null;
        }

        String archName = "unknown";
        switch (arch) {
            case 0:
                archName = "arm";
                break;
            case 1:
                archName = "arm64";
                break;
            case 2:
                archName = "x86";
                break;
            case 3:
                archName = "x86_64";
                break;
            case 4:
                archName = "riscv64";
                break;
        }
        return new Tombstone(archName, pid, tid, exceptionInfo, abortMessage, causeMessages, tombstoneMemoryError, threads, mappings);
    }

}
