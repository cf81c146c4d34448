package unnamed;

/**
 * 文件打开接口
 */
public interface FileOpener {
    /**
     * 打开数据库文件
     *
     * @param fileName 数据库文件名
     * @return SQLite连接对象
     */
    SQLiteConnection open(String fileName);
}
