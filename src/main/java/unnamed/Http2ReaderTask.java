/*
 * Runs an HTTP/2 connection's read loop. The first nextFrame call must succeed as the settings
 * preface, and later frames are read until nextFrame returns false. A clean end closes the
 * connection with NO_ERROR and CANCEL, and any IOException closes it with PROTOCOL_ERROR for both
 * codes. The finally block closes the connection and then the reader on every exit path.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 读取HTTP/2帧直到连接结束，随后关闭连接与帧读取器
public final class Http2ReaderTask implements Function0 {

    /** 连接管理对象 */
    public final PlayerState connection;

    /** HTTP/2帧读取器 */
    public final Http2Reader reader;

    public Http2ReaderTask(PlayerState connection, Http2Reader reader) {
        this.connection = connection;
        this.reader = reader;
    }

    @Override
    public final Object invoke() {
        // These defaults remain only when an unchecked exception escapes, so close then reports
        // INTERNAL_ERROR.
        ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
        ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
        IOException errorException = null;

        try {
            if (this.reader.nextFrame(true, this)) {
                // 循环读取HTTP/2帧，直到没有更多帧
                //noinspection StatementWithEmptyBody
                while (this.reader.nextFrame(false, this)) ;

                // 标记正常关闭
                connectionErrorCode = ErrorCode.NO_ERROR;
                streamErrorCode = ErrorCode.CANCEL;
            } else {
                // 必须接收SETTINGS帧作为连接的首帧
                throw new IOException("Required SETTINGS preface not received");
            }
        } catch (IOException e) {
            // IO异常，视为协议错误
            errorException = e;
            connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
            streamErrorCode = ErrorCode.PROTOCOL_ERROR;
        } finally {
            // 关闭连接并传递异常信息
            this.connection.close(connectionErrorCode, streamErrorCode, errorException);

            // 关闭帧读取器
            CloseUtil.close(this.reader);
        }

        return Unit.INSTANCE;
    }
}
