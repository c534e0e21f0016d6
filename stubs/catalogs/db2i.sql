-- Stand-in for DB2 for i's catalog views SYSIBM.TABLES and SYSIBM.SQLFOREIGNKEYS, which ISeriesDataBaseProvider
-- queries, in a PostgreSQL database: computed over this database's own tables, views and foreign keys (not over
-- PostgreSQL's own catalogs). Names are shown as DB2 keeps them: a name that PostgreSQL keeps in lower case (one
-- written without quotes) in upper case, any other as it is.
CREATE SCHEMA sysibm;

CREATE FUNCTION sysibm.db2_name(name text) RETURNS text LANGUAGE sql IMMUTABLE
AS $$ SELECT CASE WHEN name = lower(name) THEN upper(name) ELSE name END $$;

CREATE VIEW sysibm.tables AS
SELECT sysibm.db2_name(table_catalog) AS table_catalog, sysibm.db2_name(table_schema) AS table_schema,
       sysibm.db2_name(table_name) AS table_name, table_type::text AS table_type
FROM information_schema.tables
WHERE table_schema NOT IN ('pg_catalog', 'information_schema');

-- One row per foreign key column.
CREATE VIEW sysibm.sqlforeignkeys AS
SELECT sysibm.db2_name(current_database()) AS pktable_cat, sysibm.db2_name(pn.nspname) AS pktable_schem,
       sysibm.db2_name(pt.relname) AS pktable_name, sysibm.db2_name(pa.attname) AS pkcolumn_name,
       sysibm.db2_name(current_database()) AS fktable_cat, sysibm.db2_name(fn.nspname) AS fktable_schem,
       sysibm.db2_name(ft.relname) AS fktable_name, sysibm.db2_name(fa.attname) AS fkcolumn_name
FROM pg_constraint c
CROSS JOIN LATERAL unnest(c.conkey, c.confkey) AS k(fk_attnum, pk_attnum)
JOIN pg_class ft ON ft.oid = c.conrelid
JOIN pg_namespace fn ON fn.oid = ft.relnamespace
JOIN pg_attribute fa ON fa.attrelid = c.conrelid AND fa.attnum = k.fk_attnum
JOIN pg_class pt ON pt.oid = c.confrelid
JOIN pg_namespace pn ON pn.oid = pt.relnamespace
JOIN pg_attribute pa ON pa.attrelid = c.confrelid AND pa.attnum = k.pk_attnum
WHERE c.contype = 'f';
