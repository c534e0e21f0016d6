# Source this file (scripts/test.sh does): it installs PostgreSQL and MariaDB from Debian's packages where they
# are missing, starts both on 127.0.0.1 with their data under $FENMERO_DB_DIR (/var/tmp/fenmero-db), makes the
# test databases anew with their tables (src/test/resources/db) and catalog stand-ins (stubs/catalogs), and
# exports the JDBC URLs that the tests read:
#   FENMERO_PG_URL       PostgreSQL (DataHub, Redshift)
#   FENMERO_VERTICA_URL  PostgreSQL with Vertica's catalog stand-in
#   FENMERO_ORACLE_URL   PostgreSQL with Oracle's data dictionary stand-in (the user's schema is HR)
#   FENMERO_ISERIES_URL  PostgreSQL with DB2 for i's catalog stand-in
#   FENMERO_MARIADB_URL  MariaDB with 1010data's sys_tables stand-in
# The ports are $FENMERO_PG_PORT (54329) and $FENMERO_MARIADB_PORT (33069). Sourcing it again keeps the servers
# running and makes the databases anew.

# psql on the test cluster's socket, as the system user postgres when root.
_fenmero_psql() { PGOPTIONS="-c client_min_messages=warning" "${as_postgres[@]}" "$pg_bin/psql" -h "$pg_dir" -p "$pg_port" -X -q -v ON_ERROR_STOP=1 "$@"; }

_fenmero_databases() {
    local root dir pg_port my_port pg_bin pg_dir my_dir my_admin db i
    local -a missing=() as_postgres=() my_user_option=()
    root=$(cd "$(dirname "${BASH_SOURCE[0]}")/.." && pwd)
    dir=${FENMERO_DB_DIR:-/var/tmp/fenmero-db}
    pg_port=${FENMERO_PG_PORT:-54329}
    my_port=${FENMERO_MARIADB_PORT:-33069}

    ls /usr/lib/postgresql/*/bin/initdb >/dev/null 2>&1 || missing+=(postgresql)
    command -v mariadbd >/dev/null 2>&1 || missing+=(mariadb-server)
    if [ ${#missing[@]} -gt 0 ]; then
        echo "databases.sh: installing ${missing[*]}" >&2
        { apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${missing[@]}"; } >/dev/null \
            || { echo "databases.sh: could not install ${missing[*]}" >&2; return 1; }
    fi
    pg_bin=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -n 1)

    # As root, each server runs as its own system user.
    pg_dir=$dir/postgresql
    my_dir=$dir/mariadb
    mkdir -p "$pg_dir/data" "$my_dir" || return 1
    chmod 755 "$dir" "$pg_dir" && chmod 700 "$pg_dir/data" || return 1
    my_admin=$(id -un)
    if [ "$(id -u)" = 0 ]; then
        chown postgres: "$pg_dir" "$pg_dir/data" && chown mysql: "$my_dir" || return 1
        as_postgres=(runuser -u postgres --)
        my_user_option=(--user=mysql)
        my_admin=root
    fi

    # PostgreSQL: its own cluster, password logins over TCP, the socket trusted for the setup below.
    if [ ! -f "$pg_dir/data/PG_VERSION" ]; then
        "${as_postgres[@]}" "$pg_bin/initdb" -D "$pg_dir/data" -U postgres -E UTF8 --locale=C \
            --auth-local=trust --auth-host=scram-sha-256 >"$dir/initdb.log" 2>&1 \
            || { echo "databases.sh: initdb failed, see $dir/initdb.log" >&2; return 1; }
    fi
    if ! "${as_postgres[@]}" "$pg_bin/pg_ctl" -D "$pg_dir/data" status >/dev/null 2>&1; then
        "${as_postgres[@]}" "$pg_bin/pg_ctl" -D "$pg_dir/data" -l "$pg_dir/server.log" -w -t 60 \
            -o "-p $pg_port -k $pg_dir -c listen_addresses=127.0.0.1" start >/dev/null \
            || { echo "databases.sh: PostgreSQL did not start, see $pg_dir/server.log" >&2; return 1; }
    fi
    _fenmero_psql -U postgres -d postgres -c "DO \$\$ BEGIN IF NOT EXISTS (SELECT FROM pg_roles WHERE rolname = 'fenmero') THEN CREATE ROLE fenmero LOGIN PASSWORD 'fenmero'; END IF; END \$\$" \
        || return 1
    for db in fenmero_pg fenmero_vertica fenmero_oracle fenmero_iseries; do
        _fenmero_psql -U postgres -d postgres -c "DROP DATABASE IF EXISTS $db WITH (FORCE)" -c "CREATE DATABASE $db OWNER fenmero" \
            && _fenmero_psql -U fenmero -d "$db" <"$root/src/test/resources/db/postgresql.sql" \
            || { echo "databases.sh: could not make the database $db" >&2; return 1; }
    done
    _fenmero_psql -U fenmero -d fenmero_vertica <"$root/stubs/catalogs/vertica.sql" \
        && _fenmero_psql -U fenmero -d fenmero_iseries <"$root/stubs/catalogs/db2i.sql" \
        && _fenmero_psql -U fenmero -d fenmero_oracle <"$root/stubs/catalogs/oracle.sql" \
        && _fenmero_psql -U fenmero -d fenmero_oracle -c 'ALTER DATABASE fenmero_oracle SET search_path = "HR", sys' \
        || { echo "databases.sh: could not load the catalog stand-ins" >&2; return 1; }

    # MariaDB: root logs in through the socket, the test user with a password over TCP.
    if [ ! -d "$my_dir/data/mysql" ]; then
        mariadb-install-db --no-defaults --datadir="$my_dir/data" "${my_user_option[@]}" --auth-root-authentication-method=socket \
            --skip-test-db >"$dir/mariadb-install.log" 2>&1 \
            || { echo "databases.sh: mariadb-install-db failed, see $dir/mariadb-install.log" >&2; return 1; }
    fi
    if ! mariadb-admin --no-defaults --socket="$my_dir/mariadb.sock" -u "$my_admin" ping >/dev/null 2>&1; then
        setsid mariadbd --no-defaults --datadir="$my_dir/data" "${my_user_option[@]}" --socket="$my_dir/mariadb.sock" \
            --port="$my_port" --bind-address=127.0.0.1 --skip-name-resolve --pid-file="$my_dir/mariadb.pid" \
            --log-error="$my_dir/server.log" </dev/null >/dev/null 2>&1 &
        for i in $(seq 60); do
            mariadb-admin --no-defaults --socket="$my_dir/mariadb.sock" -u "$my_admin" ping >/dev/null 2>&1 && break
            sleep 1
        done
    fi
    mariadb --no-defaults --socket="$my_dir/mariadb.sock" -u "$my_admin" -e "DROP DATABASE IF EXISTS fenmero_1010; CREATE DATABASE fenmero_1010;
            CREATE USER IF NOT EXISTS 'fenmero'@'127.0.0.1' IDENTIFIED BY 'fenmero'; GRANT ALL ON fenmero_1010.* TO 'fenmero'@'127.0.0.1';" \
        && mariadb --no-defaults --socket="$my_dir/mariadb.sock" -u "$my_admin" fenmero_1010 <"$root/src/test/resources/db/mariadb.sql" \
        && mariadb --no-defaults --socket="$my_dir/mariadb.sock" -u "$my_admin" fenmero_1010 <"$root/stubs/catalogs/1010data.sql" \
        || { echo "databases.sh: could not make the MariaDB database, see $my_dir/server.log" >&2; return 1; }

    export FENMERO_PG_URL="jdbc:postgresql://127.0.0.1:$pg_port/fenmero_pg?user=fenmero&password=fenmero"
    export FENMERO_VERTICA_URL="jdbc:postgresql://127.0.0.1:$pg_port/fenmero_vertica?user=fenmero&password=fenmero"
    export FENMERO_ORACLE_URL="jdbc:postgresql://127.0.0.1:$pg_port/fenmero_oracle?user=fenmero&password=fenmero"
    export FENMERO_ISERIES_URL="jdbc:postgresql://127.0.0.1:$pg_port/fenmero_iseries?user=fenmero&password=fenmero"
    export FENMERO_MARIADB_URL="jdbc:mariadb://127.0.0.1:$my_port/fenmero_1010?user=fenmero&password=fenmero"
}

_fenmero_databases
_fenmero_rc=$?
unset -f _fenmero_databases _fenmero_psql
return $_fenmero_rc 2>/dev/null || exit $_fenmero_rc
