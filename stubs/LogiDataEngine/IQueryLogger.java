// Stand-in for the data engine: LogiDataEngine.IQueryLogger, which the caller hands to a provider to hear of each query it runs.
package LogiDataEngine;

public interface IQueryLogger {
    void LogQuery(String sql, String description);
}
